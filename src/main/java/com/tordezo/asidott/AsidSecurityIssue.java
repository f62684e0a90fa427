/*
 * Maps the integer issue codes passed to the controller's tamper and security-issue handlers onto
 * named constants, each carrying a readable message. findByNumber turns a raw code into its
 * constant. A code with no matching constant yields null, which the controller hands on to its
 * callbacks unchanged.
 */
package com.tordezo.asidott;

public enum AsidSecurityIssue {
    NO_ISSUE("No security issues", 0),
    IMAGE_HASH_FAIL("The overlay image hash did not match the image data, suggests image tampering", 1),
    SIGNATURE_MISMATCH("The response from the ASiD OTT Service failed the signature check, suggests response data tampering", 2),
    TIMING_ISSUE("Unexpected timings returned by ASiD OTT Service, suggests replay attack", 3),
    SERVER_TIMEOUT("Connection to ASiD OTT Service timed out, suggests firewalling", 4),
    COULD_NOT_CONNECT("Could not connect to ASiD OTT Service, suggests firewalling", 5),
    TERMINATE_REQUESTED("Termination has been requested for this user by the ASiD OTT Service", 6),
    INVALID_REQUEST("There was a problem with the data in the request sent to the server (4XX). Suggests tampering with the client library", 7),
    INVALID_RESPONSE("There was a problem with the response data from the server (could not decrypt or validate). Suggests response data tampering", 8),
    UNEXPECTED_RESPONSE("The response from the server was unexpected (SSL error etc). Suggests request redirection/interception", 9),
    INVALID_TOKEN("There was a problem decrypting the initToken, suggests the client library is not integrated with a trusted environment", 10),
    /**
     * Codes jump from 10 to 100, so the numbers 11 to 99 match no constant and look up as null.
     */
    COULD_NOT_CREATE_TOKEN("There was a problem creating a player token, suggests an issue thrown by OpenSSL", 100);

    /**
     * Both fields are set once, by the constructor, and are read only through the getters.
     */
    private String description;
    private int value;

    AsidSecurityIssue(String message, int number) {
        this.description = message;
        this.value = number;
    }

    public String getMessage() {
        return this.description;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Scans the twelve constants in declaration order and returns the first whose value equals the
     * number. For example, 6 gives TERMINATE_REQUESTED, while 42 or -1 falls through to null.
     */
    public static AsidSecurityIssue findByNumber(int number) {
        for (final AsidSecurityIssue error : values()) {
            if (error.getValue() == number) {
                return error;
            }
        }

        return null;
    }
}
