/*
 * A Kotlin one-argument function whose behaviour is selected by kind. With kind 0 it treats the
 * payload as text and writes a role value and that text as the description onto the received
 * property receiver. With any other kind it treats the payload as a navigation controller and
 * passes it, along with a sub-profile edit destination built from the received user profile, to
 * ywb.c. Both paths return the Kotlin Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class ArgumentedLambda implements Function1 {
    public final int kind;
    public final Object payload;

    public ArgumentedLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                String text = (String) payload;
                PropertyReceiver addTokenType = (PropertyReceiver) receiver;
                PropertyRef<Object>[] delegates = PropertyDelegates.properties;
                PropertyKey roleKey = PropertyKeys.roleKey;
                PropertyRef<Object>[] properties = PropertyDelegates.properties;
                PropertyRef<Object> roleProperty = properties[3];
                // The role is always built with the value 0.
                RoleValue role = new RoleValue(0);
                addTokenType.set(roleKey, role);
                PropertyKey descriptionKey = PropertyKeys.descriptionKey;
                PropertyRef<Object> descriptionProperty = properties[2];
                addTokenType.set(descriptionKey, text);
                return Unit.a;
            }
            default: {
                NavHostController navigator = (NavHostController) payload;
                UserProfile userProfile = (UserProfile) receiver;
                // A null profile gives null id, name and avatar and a kid flag of false; the kid
                // flag is true only when the value equals Boolean.TRUE, so null counts as false.
                ywb.c(navigator, new SubProfileEdit(false, userProfile != null ? userProfile.getIdValue() : null, userProfile != null ? userProfile.getNameValue() : null, userProfile != null ? ErrorReporter.areEqual(userProfile.getIsKidValue(), Boolean.TRUE) : false, userProfile != null ? userProfile.getAvatarUrlValue() : null));
                return Unit.a;
            }
        }
    }
}
