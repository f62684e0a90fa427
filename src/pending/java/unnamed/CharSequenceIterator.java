package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public final CharSequence text;

    public final int endIndex;

    public int index;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public Object clone() {
        try {
            Object copy = super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public char current() {
        char result;
        if (this.index == this.endIndex) {
            result = '\uffff';
        } else {
            result = this.text.charAt(this.index);
        }

        return result;
    }

    @Override
    public char first() {
        this.index = 0;
        return this.current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public char last() {
        char result;
        if (this.endIndex == 0) {
            this.index = this.endIndex;
            result = '\uffff';
        } else {
            CharSequence chars = this.text;
            this.index = this.endIndex - 1;
            result = chars.charAt(this.index);
        }

        return result;
    }

    @Override
    public char next() {
        char result;
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        int end = this.endIndex;
        if (nextIndex >= end) {
            this.index = end;
            result = '\uffff';
        } else {
            result = this.text.charAt(nextIndex);
        }

        return result;
    }

    @Override
    public char previous() {
        char result;
        if (this.index <= 0) {
            result = '\uffff';
        } else {
            CharSequence chars = this.text;
            int previousIndex = this.index - 1;
            this.index = previousIndex;
            result = chars.charAt(previousIndex);
        }

        return result;
    }

    @Override
    public char setIndex(int position) {
        if (position <= this.endIndex && position >= 0) {
            this.index = position;
            return this.current();
        } else {
            Failures.throwIllegalArgument("invalid position");
            return '\u0000';
        }
    }
}
