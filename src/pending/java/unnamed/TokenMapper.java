/*
 * Function that maps each input to a new TokenResult around a fresh TokenLoader built from the
 * store and factory. Every call also sets the shared ResultFlag.
 */
package unnamed;

import java.util.function.Function;

public final class TokenMapper implements Function {
    public final TokenStore repository;
    public final TokenFactory factory;
    public final ResultFlag holder;

    public TokenMapper(TokenStore tokenStore, TokenFactory tokenFactory, ResultFlag resultFlag) {
        this.repository = tokenStore;
        this.factory = tokenFactory;
        this.holder = resultFlag;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Input that is not a String fails this cast with ClassCastException.
        String str = (String) obj;
        TokenLoader loader = new TokenLoader(this.repository, this.factory);
        TokenResult result = new TokenResult(loader);
        // The flag is set only after both objects are built, so it stays unset if either
        // constructor throws.
        this.holder.set = true;
        return result;
    }
}
