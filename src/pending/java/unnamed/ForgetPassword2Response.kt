package unnamed

@JsonModel
data class ForgetPassword2Response(
    @JsonField("ref") val ref: String?,
    @JsonField("method") val method: String?,
    @JsonField("message") val message: String?,
    @JsonField("errors") val errors: ValidationErrors?
)
