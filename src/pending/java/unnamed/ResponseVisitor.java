/*
 * Visitor over five test job types, one method each, returning an untyped result.
 */
package unnamed;

public interface ResponseVisitor {

    Object visitStart(CdnTestJob job);

    Object visitStop(InternetTestJob job);

    Object visitPause(DrmTestJob job);

    Object visitResume(MonomaxTestJob job);

    Object visitRoot(NetworkCheckStartTestingJob job);
}
