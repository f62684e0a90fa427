/*
 * Captures every argument a SubtitleView call needs and replays that call when invoked with a
 * composer. Function2's invoke receives a RuntimeComposer as p1 and an Integer as p2. It then
 * calls SubtitleViewKt.SubtitleView with the ten captured values, the composer and two flag values
 * built by ChangedFlags.of, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ConfigurationInvoker implements Function2 {
  public final Session.Key $engine;
  public final Modifier $onTrackSelected;
  public final Store $playbackService;
  public final ColorScheme2 $scope;
  public final BorderStyle.Edge $settings;
  public final BorderStyle.Mode $settingsRepository;
  public final Format $size;
  public final boolean $surfaceView;
  public final Tracks $tracks;
  public final Function1 $viewModel;
  /**
   * Holds the $default argument from the constructor and is later passed to ChangedFlags.of as the
   * last argument of the call.
   */
  public final int $$default;

  public ConfigurationInvoker(final Session.Key engine, final Modifier onTrackSelected, final Store playbackService, final ColorScheme2 scope, final BorderStyle.Edge settings, final BorderStyle.Mode settingsRepository, final Format size, final boolean surfaceView, final Tracks tracks, final Function1 viewModel, final int $changed, final int $default) {
    this.$engine = engine;
    this.$onTrackSelected = onTrackSelected;
    this.$playbackService = playbackService;
    this.$scope = scope;
    this.$settings = settings;
    this.$settingsRepository = settingsRepository;
    this.$size = size;
    this.$surfaceView = surfaceView;
    this.$tracks = tracks;
    this.$viewModel = viewModel;
    this.$$default = $default;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final RuntimeComposer composer = (RuntimeComposer)p1;
    ((Integer) p2).getClass();
    // The first flag argument is the same fixed literal on every call, whatever p2 holds.
    SubtitleViewKt.SubtitleView(this.$engine, this.$onTrackSelected, this.$playbackService, this.$scope, this.$settings, this.$settingsRepository, this.$size, this.$surfaceView, this.$tracks, this.$viewModel, composer, ChangedFlags.of(199729), ChangedFlags.of(this.$$default));
    return Unit.INSTANCE;
  }
}
