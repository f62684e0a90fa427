// Stand-in for CameraX's camera description (CameraX is not served here); callers only pass null.
package androidx.camera.core

interface CameraInfo
