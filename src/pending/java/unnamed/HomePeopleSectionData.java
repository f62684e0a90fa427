/*
 * Immutable value holding a people entry's id, image URL, name, slug and a nullable analytics
 * event, with field-wise equality, hashing and a labelled string form.
 */
package unnamed;

public final class HomePeopleSectionData {
    public final int id;
    public final String imageUrl;
    public final String name;
    public final String slug;
    public final AnalyticsEvent event2TrackDataModel;

    static {
        // Reading the companion field forces AnalyticsEvent's class initialization when this class
        // loads.
        AnalyticsEvent.b companion = AnalyticsEvent.Companion;
    }

    public HomePeopleSectionData(int i, String str, String str2, String str3, AnalyticsEvent analyticsEvent) {
        this.id = i;
        this.imageUrl = str;
        this.name = str2;
        this.slug = str3;
        this.event2TrackDataModel = analyticsEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomePeopleSectionData) {
                HomePeopleSectionData homePeopleSectionData = (HomePeopleSectionData) obj;
                // The three strings are dereferenced directly, so a null string field in this
                // object throws here; only the event goes through jw7.b.
                if (this.id == homePeopleSectionData.id && this.imageUrl.equals(homePeopleSectionData.imageUrl) && this.name.equals(homePeopleSectionData.name) && this.slug.equals(homePeopleSectionData.slug) && jw7.b(this.event2TrackDataModel, homePeopleSectionData.event2TrackDataModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains hg4.a over the three strings starting from id times 31, then adds the event's
        // hash, or 0 when the event is null.
        int a = hg4.a(hg4.a(hg4.a(Integer.hashCode(this.id) * 31, 31, this.imageUrl), 31, this.name), 31, this.slug);
        AnalyticsEvent analyticsEvent = this.event2TrackDataModel;
        return a + (analyticsEvent == null ? 0 : analyticsEvent.hashCode());
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.imageUrl;
        String str2 = this.name;
        String str3 = this.slug;
        AnalyticsEvent analyticsEvent = this.event2TrackDataModel;
        StringBuilder a = xej.a("HomePeopleSectionData(id=", ", imageUrl=", str, i, ", name=");
        ErrorReporter4.d(a, str2, ", slug=", str3, ", event2TrackDataModel=");
        a.append(analyticsEvent);
        a.append(")");
        return a.toString();
    }
}
