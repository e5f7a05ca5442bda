/*
 * Layout modifier that measures its child and caps the reported width. c passes the constraints
 * through unchanged when measurable.K of lt0.g(constraints) is below lt0.h(constraints). Otherwise
 * it rebuilds them with lt0.a using Integer.MAX_VALUE as one bound. It then reports the smaller of
 * the child's width and lt0.h of the incoming constraints, and places the child through a z6
 * block. equals and hashCode cover all four constructor values.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements zv2 {
    public final c62 textLayoutResultProvider;
    public final xw5 transformedText;
    public final zp5 scrollerPosition;
    public final int cursorOffset;

    public HorizontalScrollLayoutModifier(zp5 scrollerPosition, int cursorOffset, xw5 transformedText, c62 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final m93 c(n93 scope, g93 measurable, long constraints) {
        long originalConstraints;
        long childConstraints;
        // Both branches save the incoming constraints in originalConstraints, so the reported
        // width is always capped by the caller's constraints and never by the rebuilt ones.
        if (measurable.K(lt0.g(constraints)) < lt0.h(constraints)) {
            originalConstraints = constraints;
            childConstraints = originalConstraints;
        } else {
            originalConstraints = constraints;
            childConstraints = lt0.a(originalConstraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        b44 layout = measurable.O(childConstraints);
        // Example: a child 900 wide under an lt0.h of 300 reports 300, while the z6 block still
        // receives the full placeable.
        int width = Math.min(layout.a, lt0.h(originalConstraints));
        final int height = layout.b;
        return scope.t(width, height, qk1.a, new z6(this, scope, layout, width));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier) obj;
        // scrollerPosition is compared by identity, so two modifiers are equal only when they
        // share the same zp5 instance. transformedText uses equals, and the provider is compared
        // with vq2.m.
        return this.scrollerPosition == other.scrollerPosition && this.cursorOffset == other.cursorOffset && this.transformedText.equals(other.transformedText) && vq2.m(this.textLayoutResultProvider, other.textLayoutResultProvider);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Chains the four fields with a multiplier of 31 in the same order toString lists them,
        // covering the same fields that equals compares.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + uu0.f(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }
}
