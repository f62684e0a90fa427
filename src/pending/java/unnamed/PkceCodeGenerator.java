/*
 * Creates OAuth PKCE login parameters: a random UUID as state, a random code verifier, and a
 * read-only scope set that includes openid. The state must be non-empty and contain no space, and
 * the verifier must pass CodeVerifiers.isValid.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class PkceCodeGenerator {
    public final String state;
    public final String codeVerifier;
    public final Set<String> scopes;

    public PkceCodeGenerator(Collection collection) {
        String string = UUID.randomUUID().toString();
        string.getClass();
        Random random = new SecureRandom();

        // verifier length between 43 and 128 characters
        int length = random.nextInt(86) + 43;
        // The alphabet has 66 characters: letters, digits and - . _ ~, the unreserved set that
        // PKCE permits in a verifier.
        ArrayList alphabet = CollectionUtils3.plusElement(CollectionUtils3.plusElement(CollectionUtils3.plusElement(
                CollectionUtils3.plusElement(CollectionUtils3.plusAll(CollectionUtils3.plusIterable(new CharRange('a', 'z'),
                new CharRange('A', 'Z')), new CharRange('0', '9')), '-'), '.'), '_'), '~');
        ArrayList verifierChars = new ArrayList(length);

        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the alphabet using the same SecureRandom.
            Character ch = (Character) alphabet.get(random.nextInt(alphabet.size()));
            ch.getClass();
            verifierChars.add(ch);
        }

        // The characters are joined with no separator, so the verifier's length equals length.
        String verifier = CollectionUtils3.joinToString(verifierChars, "", null, null, 0, null, 62);
        boolean stateValid = string.length() != 0;
        if (stateValid && StringUtils.indexOf(string, ' ', 0, 6) >= 0) {
            stateValid = false;
        }

        if (!stateValid || !CodeVerifiers.isValid(verifier)) {
            ErrorLog.fail("Failed requirement.");
            throw null;
        }

        // A null collection yields {openid}. Duplicates collapse, so passing openid again leaves
        // one copy.
        HashSet hashSet = collection != null ? new HashSet(collection) : new HashSet();
        hashSet.add("openid");

        Set unmodifiableScopes = Collections.unmodifiableSet(hashSet);
        unmodifiableScopes.getClass();
        this.scopes = unmodifiableScopes;
        this.state = string;
        this.codeVerifier = verifier;
    }
}
