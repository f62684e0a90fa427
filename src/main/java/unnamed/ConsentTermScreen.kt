package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.misazo.activity.R
import unnamed.ConsentTermsData

/**
 * The terms waiting for the member's consent, each with its text and a tick box (ticked as the server
 * last had it). Accept is open once every required term is ticked and hands [onSubmit] each term with
 * the member's answer.
 */
@Composable
fun ConsentTermScreen(
    modifier: Modifier = Modifier,
    consents: List<ConsentTermsData>,
    onSubmit: (List<ConsentTermsData>) -> Unit
) {
    val accepted = remember(consents) { mutableStateListOf(*consents.map { it.isAccepted == true }.toTypedArray()) }
    Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        consents.forEachIndexed { index, term ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = accepted[index], onCheckedChange = { accepted[index] = it })
                Text(text = term.title ?: term.termKey.orEmpty())
            }
            term.content?.let { Text(text = it, modifier = Modifier.padding(bottom = 12.dp)) }
        }
        Button(
            onClick = {
                onSubmit(consents.mapIndexed { index, term ->
                    ConsentTermsData(term.termKey, term.version, term.isRequired, term.requiresReconsent, term.title,
                        term.content, term.detailUrl, term.appUrl, accepted[index], term.effectiveDate)
                })
            },
            enabled = consents.indices.all { accepted[it] || consents[it].isRequired != true },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.consent_accept))
        }
    }
}
