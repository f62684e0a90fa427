/*
 * Exposes a few autofill content-type hints as constants on a shared singleton. The nested class
 * builds every hint once, during class initialization, by passing a hint string to
 * ContentTypeFactory.fromHint. Only the username, password, email and phone-number results are
 * kept in fields, and the rest are dropped. Reading any field through AUTOFILL_HINT_KEYS triggers
 * that whole static setup, in the order written.
 */
package unnamed;

public interface AutofillHints {
    /**
     * As an interface field this is implicitly public, static and final, and it holds the nested
     * class's single instance.
     */
    public static final AutofillHintKeys AUTOFILL_HINT_KEYS = AutofillHintKeys.INSTANCE;

    public static final class AutofillHintKeys {
        public static final AutofillHintKeys INSTANCE = new AutofillHintKeys();
        public static final ContentTypeHint usernameHint = ContentTypeFactory.fromHint("username");
        public static final ContentTypeHint passwordHint = ContentTypeFactory.fromHint("password");
        public static final ContentTypeHint emailHint = ContentTypeFactory.fromHint("emailAddress");
        /**
         * This field is assigned inside the static block, in sequence with the calls around it,
         * because static initializers run in textual order.
         */
        public static final ContentTypeHint phoneNumberHint;

        static {
            // These calls run only for whatever fromHint does; their return values are not stored.
            ContentTypeFactory.fromHint("newUsername");
            ContentTypeFactory.fromHint("newPassword");
            ContentTypeFactory.fromHint("postalAddress");
            ContentTypeFactory.fromHint("postalCode");
            ContentTypeFactory.fromHint("creditCardNumber");
            ContentTypeFactory.fromHint("creditCardSecurityCode");
            ContentTypeFactory.fromHint("creditCardExpirationDate");
            ContentTypeFactory.fromHint("creditCardExpirationMonth");
            ContentTypeFactory.fromHint("creditCardExpirationYear");
            ContentTypeFactory.fromHint("creditCardExpirationDay");
            ContentTypeFactory.fromHint("addressCountry");
            ContentTypeFactory.fromHint("addressRegion");
            ContentTypeFactory.fromHint("addressLocality");
            ContentTypeFactory.fromHint("streetAddress");
            ContentTypeFactory.fromHint("extendedAddress");
            ContentTypeFactory.fromHint("extendedPostalCode");
            ContentTypeFactory.fromHint("personName");
            ContentTypeFactory.fromHint("personGivenName");
            ContentTypeFactory.fromHint("personFamilyName");
            ContentTypeFactory.fromHint("personMiddleName");
            ContentTypeFactory.fromHint("personMiddleInitial");
            ContentTypeFactory.fromHint("personNamePrefix");
            ContentTypeFactory.fromHint("personNameSuffix");
            phoneNumberHint = ContentTypeFactory.fromHint("phoneNumber");
            ContentTypeFactory.fromHint("phoneNumberDevice");
            ContentTypeFactory.fromHint("phoneCountryCode");
            ContentTypeFactory.fromHint("phoneNational");
            ContentTypeFactory.fromHint("gender");
            ContentTypeFactory.fromHint("birthDateFull");
            ContentTypeFactory.fromHint("birthDateDay");
            ContentTypeFactory.fromHint("birthDateMonth");
            ContentTypeFactory.fromHint("birthDateYear");
            ContentTypeFactory.fromHint("smsOTPCode");
        }
    }
}
