/*
 * Collects path commands into a list in the order the add methods are called.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    /**
     * Starts with room for 32 commands and grows beyond that as ArrayList does.
     */
    public final ArrayList<qwc> commands = new ArrayList<>(32);

    /**
     * Takes only two control points, and the command object holds exactly these four values.
     */
    public final void addCubicTo(float cp1x, float cp1y, float cp2x, float cp2y) {
        qwc command = new qwc.h(cp1x, cp1y, cp2x, cp2y);
        this.commands.add(command);
    }

    public final void addHorizontalLine(float x) {
        qwc command = new qwc.l(x);
        this.commands.add(command);
    }

    public final void addLineTo(float x, float y) {
        qwc command = new qwc.e(x, y);
        this.commands.add(command);
    }

    public final void addMoveTo(float x, float y) {
        qwc command = new qwc.m(x, y);
        this.commands.add(command);
    }

    public final void addQuadTo(float cpx, float cpy) {
        qwc command = new qwc.f(cpx, cpy);
        this.commands.add(command);
    }

    public final void addVerticalLine(float y) {
        qwc command = new qwc.r_2(y);
        this.commands.add(command);
    }

    public final void addClose() {
        // Every close appends the same shared qwc.b.c object rather than a new one, so the list
        // can hold repeated references to it.
        this.commands.add(qwc.b.c);
    }
}
