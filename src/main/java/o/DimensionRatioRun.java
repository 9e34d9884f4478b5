/*
 * Positions a reference line from a single anchor. The anchor is tied to the parent's start or end
 * edge on the line's axis, and it drives both edges of the line on that axis. The constructor
 * resets the widget's other runs before anything else happens. After that, apply wires the anchor
 * links, update resolves the position, and applyToWidget writes it back to the widget.
 */
package o;

public final class DimensionRatioRun extends LayoutRun {
  public DimensionRatioRun(LayoutWidget widget) {
    super(widget);

    // The horizontal run is emptied in full (group, anchors, dimension and resolved flag), and the
    // vertical run is cleared, so that only this run's anchor carries the line's position.
    LayoutRun horizontal = widget.horizontalRun;
    horizontal.group = null;
    horizontal.start.clear();
    horizontal.end.clear();
    horizontal.dimension.clear();
    horizontal.resolved = false;

    widget.verticalRun.clear();
    // This copies the widget's orientation into this run, so the widget must be a ReferenceLine or
    // the cast throws.
    orientation = ((ReferenceLine) widget).orientation;
  }

  @Override
  final void clear() {
    start.clear();
  }

  @Override
  final boolean supportsWrap() {
    return false;
  }

  @Override
  public final void update() {
    // Nothing is computed until every target of start is ready. A start that is already resolved
    // is left alone, so repeated calls leave its value as it is.
    if (!start.ready) {
      return;
    }

    if (start.resolved) {
      return;
    }

    // This needs at least one target, because get(0) throws on an empty list.
    AnchorNode first = start.targets.get(0);
    ReferenceLine barrier = (ReferenceLine) owner;
    // Adding 0.5 before the int cast rounds non-negative products to the nearest integer. For
    // example, a target value of 301 with ratio 0.5 gives 150.5, then 151.0, and the cast gives
    // 151.
    int v = (int) (0.5f + (first.value * barrier.ratio));
    start.resolve(v);
  }

  @Override
  final void apply() {
    ReferenceLine barrier = (ReferenceLine) owner;
    int beginOffset = barrier.beginOffset;
    int endOffset = barrier.endOffset;
    float ratio = barrier.ratio;

    // Orientation 1 links to the parent's horizontal run and any other value links to its vertical
    // run. In both branches, a beginOffset other than -1 wins over endOffset.
    if (barrier.orientation == 1) {
      if (beginOffset != -1) {
        start.targets.add(owner.parent.horizontalRun.start);
        owner.parent.horizontalRun.start.dependents.add(start);
        start.margin = beginOffset;
      } else if (endOffset != -1) {
        start.targets.add(owner.parent.horizontalRun.end);
        owner.parent.horizontalRun.end.dependents.add(start);
        // Measured from the parent's end edge, so the offset is negated. An endOffset of 20 gives
        // a margin of -20.
        start.margin = -endOffset;
      } else {
        // With neither offset set, start is marked delegated and tied to the parent's end edge
        // with no margin assigned here.
        start.delegated = true;
        start.targets.add(owner.parent.horizontalRun.end);
        owner.parent.horizontalRun.end.dependents.add(start);
      }
      // The line has no size, so start feeds both the owner's start and end anchors. Every link is
      // added in both directions, as a target on one node and a dependent on the other, which
      // keeps the graph symmetric.
      AnchorNode left = owner.horizontalRun.start;
      start.dependents.add(left);
      left.targets.add(start);
      AnchorNode right = owner.horizontalRun.end;
      start.dependents.add(right);
      right.targets.add(start);
    } else {
      if (beginOffset != -1) {
        start.targets.add(owner.parent.verticalRun.start);
        owner.parent.verticalRun.start.dependents.add(start);
        start.margin = beginOffset;
      } else if (endOffset != -1) {
        start.targets.add(owner.parent.verticalRun.end);
        owner.parent.verticalRun.end.dependents.add(start);
        start.margin = -endOffset;
      } else {
        start.delegated = true;
        start.targets.add(owner.parent.verticalRun.end);
        owner.parent.verticalRun.end.dependents.add(start);
      }
      AnchorNode top = owner.verticalRun.start;
      start.dependents.add(top);
      top.targets.add(start);
      AnchorNode bottom = owner.verticalRun.end;
      start.dependents.add(bottom);
      bottom.targets.add(start);
    }
  }

  @Override
  public final void applyToWidget() {
    if (((ReferenceLine) owner).orientation == 1) {
      owner.setHorizontalPosition(start.value);
    } else {
      // The other orientation goes through an indirect member call.
      Object[] args = { owner, start.value };
      int first = ((SeedProvider.Counter) null).next();
      int clock = SeedClock.next();
      int second = ((SeedProvider.Counter) null).next();
      LayoutWidget.invokeMember(-657416982, SeedValue.next(), 657416991, clock, args, second, first);
    }
  }
}
