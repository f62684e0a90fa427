/*
 * Click callbacks for a sports home screen, covering banners, downloads, items, removals, live
 * scores, see-more links and entering the game page.
 */
package unnamed;

public interface SportHomeListener {
    void onClickBanner(int i, String str, TrackData trackData);

    void onClickDownload(Integer num, ButtonState buttonState);

    void onClickEnterGamePage();

    void onClickItem(int i, String str, ButtonTheme buttonTheme, MatchStatus matchStatus, TrackData trackData, ButtonState buttonState);

    void onClickRemove(int i, String str);

    void onClickSeeLiveScore();

    void onClickSeeMore(String str);
}
