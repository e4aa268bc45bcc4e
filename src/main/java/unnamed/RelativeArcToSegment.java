/*
 * Immutable value holding the seven constructor values of a relative arc path segment, with
 * value-based equals, hashCode and toString. equals and hashCode both cover every field.
 */
package unnamed;

public final class RelativeArcToSegment extends PathSegment {

    public final float horizontalEllipseRadius;

    public final float verticalEllipseRadius;

    public final float theta;

    public final boolean isMoreThanHalf;

    public final boolean isPositiveArc;

    public final float arcStartDx;

    public final float arcStartDy;

    public RelativeArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RelativeArcToSegment)) return false;
        RelativeArcToSegment other = (RelativeArcToSegment) obj;
        // Float.compare is used rather than ==, so NaN fields compare equal and 0.0 differs from
        // -0.0, which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.horizontalEllipseRadius, other.horizontalEllipseRadius) != 0)
            return false;
        if (Float.compare(this.verticalEllipseRadius, other.verticalEllipseRadius) != 0)
            return false;
        if (Float.compare(this.theta, other.theta) != 0) return false;
        if (this.isMoreThanHalf != other.isMoreThanHalf) return false;
        if (this.isPositiveArc != other.isPositiveArc) return false;
        if (Float.compare(this.arcStartDx, other.arcStartDx) != 0) return false;
        return Float.compare(this.arcStartDy, other.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order: each helper call gets the running value, the
        // multiplier 31 and the next field, and the hash of arcStartDy is added last without a
        // multiply.
        int hashCode = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int withVertical = FloatMath.hash(this.verticalEllipseRadius, hashCode, 31);
        int withFlags = BooleanMath.hash(BooleanMath.hash(FloatMath.hash(this.theta, withVertical, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        int withStartDx = FloatMath.hash(this.arcStartDx, withFlags, 31);
        return Float.hashCode(this.arcStartDy) + withStartDx;
    }

    @Override
    public final String toString() {
        // Produces text such as RelativeArcTo(horizontalEllipseRadius=1.0,
        // verticalEllipseRadius=2.0, theta=0.0, isMoreThanHalf=false, isPositiveArc=true,
        // arcStartDx=3.0, arcStartDy=4.0), with startBuilder supplying the first labels and
        // values.
        StringBuilder builder = FloatMath.startBuilder("RelativeArcTo(horizontalEllipseRadius=", horizontalEllipseRadius, ", verticalEllipseRadius=", verticalEllipseRadius, ", theta=");
        builder.append(theta);
        builder.append(", isMoreThanHalf=");
        builder.append(isMoreThanHalf);
        builder.append(", isPositiveArc=");
        builder.append(isPositiveArc);
        builder.append(", arcStartDx=");
        builder.append(arcStartDx);
        builder.append(", arcStartDy=");
        builder.append(this.arcStartDy);
        builder.append(")");
        return builder.toString();
    }

}
