package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.misazo.activity.R
import com.misazo.ui.compose.component.button.CommonButton
import com.misazo.ui.compose.theme.MonomaxColor
import com.misazo.ui.compose.theme.MonomaxTextStyle
import unnamed.ActionItem
import unnamed.MainThreads

/**
 * The phone's emergency (outage) page: the status's image, title and message over the onboarding
 * background, and one button per action of the status; a tap hands the action to [onItemClick].
 * [language] is the app language the page is shown in.
 */
@Composable
fun MBEmergencyPageScreen(
    modifier: Modifier = Modifier,
    remoteConfig: RemoteConfig? = null,
    language: String,
    onItemClick: (ActionItem) -> Unit = {},
) {
    Box(modifier = Modifier.fillMaxSize().then(modifier)) {
        Image(
            painter = painterResource(R.drawable.onboarding1),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Box(
            modifier = Modifier.fillMaxSize().background(MonomaxColor.backgroundTransparency),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val content = remoteConfig?.content
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(content?.imageUrl ?: "").crossfade(true).build(),
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.icon_live_32),
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = content?.title?.let { MainThreads.pick(it, language) } ?: "",
                        color = MonomaxColor.onPrimary,
                        textAlign = TextAlign.Center,
                        style = MonomaxTextStyle.h3Bold,
                    )
                    Text(
                        text = content?.message?.let { MainThreads.pick(it, language) } ?: "",
                        color = MonomaxColor.onPrimary,
                        textAlign = TextAlign.Center,
                        style = MonomaxTextStyle.h5Normal,
                    )
                }
                for (item in remoteConfig?.actions.orEmpty()) {
                    CommonButton(
                        modifier = Modifier.fillMaxWidth(),
                        buttonText = item.text?.let { MainThreads.pick(it, language) } ?: "",
                        onClick = { onItemClick(item) },
                    )
                }
            }
        }
    }
}
