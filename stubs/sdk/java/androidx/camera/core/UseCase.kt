// Stand-in for CameraX's use-case base class (CameraX is not served here): what ProcessCameraProvider binds.
package androidx.camera.core

abstract class UseCase
