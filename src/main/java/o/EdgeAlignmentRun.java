/*
 * Places a barrier at the outermost edge of a group of child widgets. apply makes the barrier's
 * single start anchor depend on one chosen edge of each counted child, and makes the barrier's own
 * two edges on that axis depend on start. update then resolves start to the smallest or largest
 * child edge plus the barrier's margin, and applyToWidget writes that value to the widget.
 */
package o;

final class EdgeAlignmentRun extends LayoutRun {
  public EdgeAlignmentRun(LayoutWidget widget) {
    super(widget);
  }

  @Override
  final void clear() {
    // Clearing resets the group as well as the start anchor.
    this.group = null;
    start.clear();
  }

  @Override
  final void apply() {
    // An owner that is not an EdgeBarrier gets no links at all.
    if (owner instanceof EdgeBarrier) {
      start.delegated = true;
      EdgeBarrier helper = (EdgeBarrier) owner;
      int orientation = helper.side;
      boolean includeHidden = helper.includeHidden;

      // Side 0 takes each child's horizontal start, 1 its horizontal end, 2 its vertical start and
      // 3 its vertical end. Any other side returns with start marked delegated but with no links.
      switch (orientation) {
        case 0:
          start.side = AnchorNode.Side.LEFT;
          for (int j = 0; j < helper.childCount; j++) {
            LayoutWidget widget = helper.children[j];
            // A child with visibility 8 is skipped unless includeHidden is set.
            if (includeHidden || widget.getVisibility() != 8) {
              AnchorNode target = widget.horizontalRun.start;
              target.dependents.add(start);
              start.targets.add(target);
            }
          }
          // Both of the owner's edges on this axis follow start, so the barrier has no size of its
          // own.
          AnchorNode left = owner.horizontalRun.start;
          start.dependents.add(left);
          left.targets.add(start);
          AnchorNode right = owner.horizontalRun.end;
          start.dependents.add(right);
          right.targets.add(start);
          return;
        case 1:
          start.side = AnchorNode.Side.RIGHT;
          for (int i = 0; i < helper.childCount; i++) {
            LayoutWidget widget = helper.children[i];
            if (includeHidden || widget.getVisibility() != 8) {
              AnchorNode target = widget.horizontalRun.end;
              target.dependents.add(start);
              start.targets.add(target);
            }
          }
          left = owner.horizontalRun.start;
          start.dependents.add(left);
          left.targets.add(start);
          right = owner.horizontalRun.end;
          start.dependents.add(right);
          right.targets.add(start);
          return;
        case 2:
          start.side = AnchorNode.Side.TOP;
          for (int j = 0; j < helper.childCount; j++) {
            LayoutWidget widget = helper.children[j];
            if (includeHidden || widget.getVisibility() != 8) {
              AnchorNode target = widget.verticalRun.start;
              target.dependents.add(start);
              start.targets.add(target);
            }
          }
          left = owner.verticalRun.start;
          start.dependents.add(left);
          left.targets.add(start);
          right = owner.verticalRun.end;
          start.dependents.add(right);
          right.targets.add(start);
          return;
        case 3:
          start.side = AnchorNode.Side.BOTTOM;
          for (int k = 0; k < helper.childCount; k++) {
            LayoutWidget widget = helper.children[k];
            if (includeHidden || widget.getVisibility() != 8) {
              AnchorNode target = widget.verticalRun.end;
              target.dependents.add(start);
              start.targets.add(target);
            }
          }
          left = owner.verticalRun.start;
          start.dependents.add(left);
          left.targets.add(start);
          right = owner.verticalRun.end;
          start.dependents.add(right);
          right.targets.add(start);
          return;
        default:
          return;
      }
    }
  }

  @Override
  public final void update() {
    // The cast is unchecked here, so this run must only be used on EdgeBarrier owners.
    EdgeBarrier helper = (EdgeBarrier) owner;
    int orientation = helper.side;
    int maxValue = 0;
    // -1 marks that no minimum has been seen yet. With no targets, sides 0 and 2 resolve to margin
    // - 1, and sides 1 and 3 resolve to margin.
    int minValue = -1;
    for (AnchorNode target : start.targets) {
      int value = target.value;
      if (minValue == -1 || value < minValue) {
        minValue = value;
      }
      if (maxValue < value) {
        maxValue = value;
      }
    }
    // Left and top barriers take the smallest child edge, while right and bottom take the largest.
    // For example, targets 10, 40 and 25 with margin 5 give 15 for side 0 and 45 for side 1.
    if (orientation == 0 || orientation == 2) {
      start.resolve(minValue + helper.margin);
    } else {
      start.resolve(maxValue + helper.margin);
    }
  }

  @Override
  final boolean supportsWrap() {
    return false;
  }

  @Override
  public final void applyToWidget() {
    if (owner instanceof EdgeBarrier) {
      int orientation = ((EdgeBarrier) owner).side;
      // Sides 0 and 1 are horizontal and go through setHorizontalPosition.
      if (orientation == 0 || orientation == 1) {
        owner.setHorizontalPosition(start.value);
      } else {
        // The other sides go through an indirect member call.
        Object[] args = { owner, start.value };
        int first = ((SeedProvider.Counter) null).next();
        int clock = SeedClock.next();
        int second = ((SeedProvider.Counter) null).next();
        LayoutWidget.invokeMember(-657416982, SeedValue.next(), 657416991, clock, args, second, first);
      }
    }
  }
}
