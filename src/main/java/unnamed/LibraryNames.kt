// Library classes under the names that the waiting (obfuscated or renamed) files of package unnamed use or import from it
// (`import unnamed.gpd`, `import unnamed.ViewModelStore` ...): each name stands for the library class that its uses show.
// Type aliases only; no class is written. Java files cannot see them.
package unnamed

// Kotlin
typealias BooleanRef = kotlin.jvm.internal.Ref.BooleanRef
typealias Function<R> = kotlin.Function<R>
typealias pg6<R> = kotlin.Function<R>
typealias cq8<T> = kotlin.Lazy<T>
typealias h09 = kotlin.LazyThreadSafetyMode
typealias FunctionRef = kotlin.jvm.internal.FunctionReferenceImpl
typealias MemberFunctionRef = kotlin.jvm.internal.FunctionReferenceImpl
typealias ny5 = kotlin.jvm.internal.FunctionReferenceImpl
typealias ValueFunction1 = kotlin.jvm.functions.Function1<Any?, Any?>
typealias TwoArgLambda = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
typealias FiveArgLambda = kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>
typealias rg6 = kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>

// AndroidX activity, lifecycle, Room, paging, view binding
typealias ModelStoreOwner = androidx.activity.ComponentActivity
typealias StoreOwner = androidx.activity.ComponentActivity
typealias ViewModelHost = androidx.activity.ComponentActivity
typealias ViewModelOwner = androidx.activity.ComponentActivity
typealias PermissionCallback<O> = androidx.activity.result.ActivityResultCallback<O>
typealias RequestPermissionContract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission
typealias StartActivityContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
typealias LifecycleEventObserver = androidx.lifecycle.LifecycleEventObserver
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
typealias Observer<T> = androidx.lifecycle.Observer<T>
typealias ViewModelBase = androidx.lifecycle.ViewModel
typealias ViewModelStore = androidx.lifecycle.ViewModelStore
typealias lgj = androidx.lifecycle.ViewModelStore
typealias ModelExtras = androidx.lifecycle.viewmodel.CreationExtras
typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
typealias CoroutineContextHolder = androidx.room.RoomDatabase
typealias PagingData<T> = androidx.paging.PagingData<T>
typealias ViewBindings = androidx.viewbinding.ViewBindings

// Compose
typealias ComposerApi = androidx.compose.runtime.Composer
typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
typealias Disposable2 = androidx.compose.runtime.DisposableEffectResult
typealias ViewCompositionStrategy = androidx.compose.ui.platform.ViewCompositionStrategy

// Leanback
typealias rd0 = androidx.leanback.widget.ArrayObjectAdapter
typealias HeaderItem = androidx.leanback.widget.HeaderItem
typealias s07 = androidx.leanback.widget.HeaderItem
typealias ImageCardView = androidx.leanback.widget.ImageCardView
typealias ListRow = androidx.leanback.widget.ListRow
typealias t69 = androidx.leanback.widget.ListRow

// Media3
typealias AudioSettings = androidx.media3.common.AudioAttributes
typealias DeviceDetails = androidx.media3.common.DeviceInfo
typealias MediaEntry = androidx.media3.common.MediaItem
typealias MediaDetails = androidx.media3.common.MediaMetadata
typealias TimedMetadata = androidx.media3.common.Metadata
typealias PlaybackError = androidx.media3.common.PlaybackException
typealias PlaybackSettings = androidx.media3.common.PlaybackParameters
typealias MediaTimeline = androidx.media3.common.Timeline
typealias TrackSelectionSettings = androidx.media3.common.TrackSelectionParameters
typealias TrackSet = androidx.media3.common.Tracks
typealias VideoDimensions = androidx.media3.common.VideoSize
typealias TextCue = androidx.media3.common.text.Cue
typealias TextCueGroup = androidx.media3.common.text.CueGroup
typealias DrmSessionContract = androidx.media3.exoplayer.drm.DrmSession
typealias DrmCallbackException = androidx.media3.exoplayer.drm.MediaDrmCallbackException
typealias AudioAttributes = androidx.media3.common.AudioAttributes
typealias DeviceInfo = androidx.media3.common.DeviceInfo
typealias TrackSelectionParameters = androidx.media3.common.TrackSelectionParameters
typealias Tracks = androidx.media3.common.Tracks
typealias VideoSize = androidx.media3.common.VideoSize
typealias CueGroup = androidx.media3.common.text.CueGroup
typealias RequestSpec = androidx.media3.datasource.DataSpec
typealias BaseHttpSource = androidx.media3.datasource.DefaultHttpDataSource
typealias HttpDataSource = androidx.media3.datasource.HttpDataSource
typealias HttpSource = androidx.media3.datasource.HttpDataSource
typealias TransferObserver = androidx.media3.datasource.TransferListener
typealias DrmSession = androidx.media3.exoplayer.drm.DrmSession
typealias SourceException = androidx.media3.exoplayer.drm.MediaDrmCallbackException
typealias CmcdConfig = androidx.media3.exoplayer.upstream.CmcdConfiguration

// Cast and Play services
typealias xz1 = com.google.android.gms.cast.framework.CastButtonFactory
typealias yz1 = com.google.android.gms.cast.framework.CastContext
typealias fsa = com.google.android.gms.cast.MediaQueueItem
typealias kua = com.google.android.gms.cast.MediaStatus
typealias wjf<T> = com.google.android.gms.cast.framework.SessionManagerListener<T>
typealias jie = com.google.android.gms.cast.framework.media.RemoteMediaClient
typealias q1e = com.google.android.gms.cast.framework.media.RemoteMediaClient
typealias RemoteMediaClient = com.google.android.gms.cast.framework.media.RemoteMediaClient
typealias Preconditions = com.google.android.gms.common.internal.Preconditions

// Koin
typealias ParametersDefinition = org.koin.core.parameter.ParametersDefinition
typealias ax5 = org.koin.core.parameter.ParametersDefinition
typealias gpd = org.koin.core.qualifier.Qualifier
typealias InjectionQualifier = org.koin.core.qualifier.Qualifier
typealias ppc = org.koin.core.qualifier.Qualifier
typealias ScopeQualifier = org.koin.core.qualifier.Qualifier

// kotlinx.serialization
typealias SerialName = kotlinx.serialization.SerialName
typealias Encoder = kotlinx.serialization.encoding.Encoder

// Retrofit
typealias gi1<T> = retrofit2.Call<T>
typealias ri1<T> = retrofit2.Callback<T>
typealias b8e<T> = retrofit2.Response<T>

// Glide, ZXing
typealias DrawableTransitionOptions = com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
typealias BarcodeFormat = com.google.zxing.BarcodeFormat
typealias BitMatrix = com.google.zxing.common.BitMatrix
typealias QRCodeWriter = com.google.zxing.qrcode.QRCodeWriter
