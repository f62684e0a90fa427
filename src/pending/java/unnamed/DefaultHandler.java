package unnamed;

public interface DefaultHandler {
    default Object defaultValue(ResumeHandle continuation) {
        return VoidResult.INSTANCE;
    }

    default VoidResult defaultResult(ResumeHandle continuation) {
        return VoidResult.INSTANCE;
    }

    default VoidResult defaultOutput(ResumeHandle continuation) {
        return VoidResult.INSTANCE;
    }
}
