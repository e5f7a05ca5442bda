/*
 * Adapts location, status and error callbacks onto one MethodResult. It replies with the location
 * as a map, with a plain status integer, or with an error code and its description.
 */
package unnamed;

import android.location.Location;

public final class LocationCallbackAdapter implements LocationCallback, PositionCallback {
    public final MethodResult result;
    public final byte type;

    public LocationCallbackAdapter(MethodResult result, byte type) {
        this.type = type;
        this.result = result;
    }

    @Override
    public void onLocation(Location location) {
        result.success(LocationMaps.toMap(location));
    }

    public void replySuccess(int status) {
        result.success(status);
    }

    @Override
    public void onError(int errorCode) {
        // Type 4 and every other type send the same code and description, with null details.
        switch (this.type) {
            case 4:
                result.error(Messages.codeOf(errorCode), Messages.descriptionOf(errorCode), null);
                break;
            default:
                result.error(Messages.codeOf(errorCode), Messages.descriptionOf(errorCode), null);
                break;
        }
    }
}
