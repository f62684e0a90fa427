/*
 * Parcelable carrier for a version, an account, an int code and a Google sign-in account,
 * serialized as a framed list of numbered fields.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInRequest extends n3 {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

    public final int version;

    public final Account account;

    public final int code;

    public final GoogleSignInAccount signInAccount;

    public SignInRequest(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account;
        this.code = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids run 1 to 4 in declaration order. Each int is preceded by an explicit header
        // declaring a size of 4. The position returned by s is passed to t after the last field,
        // and renumbering or reordering the fields changes the written layout.
        int header = ParcelWriter.s(dest, 20293);
        ParcelWriter.writeIntHeader(dest, 1, 4);
        dest.writeInt(this.version);
        ParcelWriter.l(dest, 2, this.account, flags);
        ParcelWriter.writeIntHeader(dest, 3, 4);
        dest.writeInt(this.code);
        ParcelWriter.l(dest, 4, this.signInAccount, flags);
        ParcelWriter.t(dest, header);
    }
}
