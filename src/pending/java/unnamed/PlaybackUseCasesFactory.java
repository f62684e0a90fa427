/*
 * A Kotlin two-argument function whose behaviour is fixed by the kind passed at construction. Kind
 * 0 takes a Scope2 and a Context2, looks up the VOD playback and match live-stream use cases in
 * the scope by their Kotlin classes, and returns a new MatchPlaybackViewModel built from them.
 * Every other kind casts its arguments to Integer and Item and returns Unit.
 */
package unnamed;

import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase;
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackUseCasesFactory implements Function2 {
    public final int kind;

    public PlaybackUseCasesFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Scope2 scope2 = (Scope2) first;
                Context2 context2 = (Context2) second;
                // These getClass calls throw NullPointerException on a null argument before any
                // lookup in the scope runs.
                scope2.getClass();
                context2.getClass();
                return new MatchPlaybackViewModel((GetVODPlaybackUseCase) scope2.get(Reflection.factory.getOrCreateKotlinClass(GetVODPlaybackUseCase.class), null, null), (GetMatchLiveStreamUseCase) scope2.get(Reflection.factory.getOrCreateKotlinClass(GetMatchLiveStreamUseCase.class), null, null));
            default:
                ((Integer) first).intValue();
                ((Item) second).getClass();
                return Unit.INSTANCE;
        }
    }
}
