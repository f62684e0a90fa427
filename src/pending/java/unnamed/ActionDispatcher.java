/*
 * Adapts two unrelated one-argument callbacks to Kotlin's Function1, choosing the behaviour from
 * the integer kind given at construction. Kind 0 treats the receiver as a product detail section
 * and forwards the clicked entry, with a search type derived from the section title, to a
 * two-argument callback. Any other kind submits a single consent response through the activity's
 * view model and then closes the activity. The receiver and argument are untyped, so each branch
 * casts them to the types it expects.
 */
package unnamed;

import com.misazo.player.R;
import com.misazo.setting.presentation.tv.consent.login.TVWebViewConsentLoginActivity;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the product detail search, any other value for consent
     * submission.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ActionDispatcher(int i, Object obj, Object obj2) {
      this.kind = i;
      this.receiver = obj;
      this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
      int i = this.kind;
      Object obj2 = this.argument;
      Object obj3 = this.receiver;
      switch (i) {
        case 0:
          ProductDetailSection productDetailSection = (ProductDetailSection) obj3;
          Function2 function2 = (Function2) obj2;
          ProductDetailEntry productDetailEntry = (ProductDetailEntry) obj;
          productDetailEntry.getClass();
          int i2 = productDetailSection.titleRes;
          // Director and actor titles map to a people search, the genre title to a category
          // search, and every other title to a tag search. For example, a section whose titleRes
          // is the genre string passes CATEGORY.
          function2.invoke(productDetailEntry, i2 == R.string.mb_product_detail_director || i2 == R.string.mb_product_detail_actor ? SearchType.PEOPLE : i2 == R.string.genre ? SearchType.CATEGORY : SearchType.TAG);
          return Unit.INSTANCE;
        default:
          TVWebViewConsentLoginActivity tVWebViewConsentLoginActivity = (TVWebViewConsentLoginActivity) obj3;
          ConsentSelection consentSelection = (ConsentSelection) obj2;
          ((Boolean) obj).getClass();
          final int i3 = TVWebViewConsentLoginActivity.DEFAULT_CODE;
          TvConsentLoginViewModel value = (TvConsentLoginViewModel) tVWebViewConsentLoginActivity.viewModel.getValue();
          // Wraps the selection's id and version in one response with its boolean field false, so
          // exactly one consent is submitted.
          final List list = CollectionUtils2.singletonListOf(new ConsentResponse(consentSelection.id, consentSelection.version, false));
          value.getClass();
          // Starts the submission as a coroutine in the view model's scope instead of running it
          // on this call.
          BuildersKt.launch(
                  ViewModelKt.viewModelScope(value),
                  null,
                  null,
                  new SubmitConsentTask(value, list, null),
                  3);
          // The activity closes right after the launch, without waiting for the submission to
          // complete.
          tVWebViewConsentLoginActivity.finish();
          return Unit.INSTANCE;
      }
    }
  }
