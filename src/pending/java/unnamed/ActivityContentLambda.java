package unnamed;

import com.misazo.sport.presentation.mobile.MBSportMainActivity;

public final class ActivityContentLambda implements mg6 {
    public final MBSportMainActivity activity;
    public final nib modifier;
    public final String label;
    public final String subtitle;
    public final MatchDetail state;
    public final ReadingEntry holder;
    public final int flags;

    public ActivityContentLambda(MBSportMainActivity mBSportMainActivity, nib modifier, String str,
                               String str2, MatchDetail sportTextContentState,
                               ReadingEntry playerEntitlementsHolder, int i) {
        this.activity = mBSportMainActivity;
        this.modifier = modifier;
        this.label = str;
        this.subtitle = str2;
        this.state = sportTextContentState;
        this.holder = playerEntitlementsHolder;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        gz2 composer = (gz2) obj;
        ((Integer) obj2).getClass();
        int i = MBSportMainActivity.c;
        int updatedFlags = hbe.a(this.flags | 1);
        this.activity.renderContent(this.modifier, this.label, this.subtitle, this.state, this.holder, composer, updatedFlags);
        return kzi.a;
    }
}
