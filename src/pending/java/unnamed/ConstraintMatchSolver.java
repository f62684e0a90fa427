/*
 * Pins a widget whose own dimension behaviour is MATCH_PARENT to fixed positions inside its
 * container, one axis at a time. For each such axis it adds equality constraints for the widget's
 * anchors to the linear system and copies the resulting position and size onto the widget. An axis
 * is handled only when the container's behaviour on that axis is not WRAP_CONTENT. A separate
 * helper tests whether all bits of a mask are set in a value.
 */
package unnamed;

public final class ConstraintMatchSolver {
   public static final boolean[] matchFlags = new boolean[3];

   // Pins a MATCH_PARENT widget to the container edges on each axis where the container does not wrap its content.
   public static void applyMatchConstraints(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
      // Both resolution fields start at -1, so an axis that is not pinned below keeps -1 and a
      // pinned axis gets 2.
      widget.mHorizontalResolution = -1;
      ConstraintAnchor baseline = widget.mBaseline;
      ConstraintWidget.DimensionBehaviour[] behaviours = widget.mListDimensionBehaviors;
      ConstraintAnchor bottom = widget.mBottom;
      ConstraintAnchor top = widget.mTop;
      ConstraintAnchor right = widget.mRight;
      ConstraintAnchor left = widget.mLeft;
      widget.mVerticalResolution = -1;
      ConstraintWidget.DimensionBehaviour[] containerBehaviours = container.mListDimensionBehaviors;
      ConstraintWidget.DimensionBehaviour horizontalBehaviour = containerBehaviours[0];
      ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
      ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
      int start;
      if(horizontalBehaviour != wrapContent) {
         if(behaviours[0] == matchParent) {
            start = left.mMargin;
            // Example: container width 400, left margin 10 and right margin 20 pin the left anchor
            // at 10 and the right anchor at 380, giving mX 10 and mWidth 370.
            int end = container.getWidth() - right.mMargin;
            left.mSolverVariable = system.createObjectVariable(left);
            right.mSolverVariable = system.createObjectVariable(right);
            system.addEquality(left.mSolverVariable, start);
            system.addEquality(right.mSolverVariable, end);
            widget.mHorizontalResolution = 2;
            widget.mX = start;
            // start now holds the width
            start = end - start;
            widget.mWidth = start;
            end = widget.mMinWidth;
            // The width is raised to mMinWidth when it is smaller, but the right anchor's equality
            // already added stays at the container edge.
            if(start < end) {
               widget.mWidth = end;
            }
         }
      }

      if(containerBehaviours[1] != wrapContent) {
         if(behaviours[1] == matchParent) {
            start = top.mMargin;
            int end = container.getHeight() - bottom.mMargin;
            top.mSolverVariable = system.createObjectVariable(top);
            bottom.mSolverVariable = system.createObjectVariable(bottom);
            system.addEquality(top.mSolverVariable, start);
            system.addEquality(bottom.mSolverVariable, end);
            // The baseline gets its own equality, top position plus mBaselineDistance, only when
            // that distance is positive or the visibility value is 8.
            if(widget.mBaselineDistance > 0 || widget.mVisibility == 8) {
               baseline.mSolverVariable = system.createObjectVariable(baseline);
               system.addEquality(baseline.mSolverVariable, widget.mBaselineDistance + start);
            }

            widget.mVerticalResolution = 2;
            widget.mY = start;
            // start now holds the height
            start = end - start;
            widget.mHeight = start;
            end = widget.mMinHeight;
            if(start < end) {
               widget.mHeight = end;
            }
         }
      }

   }

   /**
    * True only when every bit of mask is set in value: value 6 with mask 2 gives true, and with
    * mask 3 gives false because 6 & 3 is 2; mask 0 always gives true.
    */
   public static final boolean hasFlagBits(int value, int mask) {
      boolean result;
      if((value & mask) == mask) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
