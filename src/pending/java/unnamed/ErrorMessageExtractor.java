package unnamed;

/**
 * Extracts readable error messages from ApiResult errors
 */
public final class ErrorMessageExtractor {

    public static final String extractErrorMessage(ApiResult.YoutubeVideos apiError) {
        // First try the message of the nested error object
        ErrorResponse2 body = apiError.getErrorModel().getBody();
        if (body != null) {
            MessageBanner error = body.getError();
            if (error != null) {
                String messageFromError = error.getMessage();
                if (messageFromError != null && !zhg.J(messageFromError)) {
                    return messageFromError;
                }
            }
        }
        // Then try top-level message field
        ErrorResponse2 body2 = apiError.getErrorModel().getBody();
        if (body2 != null) {
            String messageFromTopLevel = body2.getMessage();
            if (messageFromTopLevel != null && !zhg.J(messageFromTopLevel)) {
                return messageFromTopLevel;
            }
        }
        return null;
    }
}
