/*
 * Declares a final dialog type that adds nothing to AlertDialogBase.
 */
package unnamed;

public final class ConfirmDialog extends AlertDialogBase {
}
