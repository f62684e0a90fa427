/*
 * Empty abstract base class, generic over a code type, with no members.
 */
package unnamed

abstract class ErrorCodeBase<CodeT>
