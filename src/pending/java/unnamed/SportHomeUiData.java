/*
 * Immutable value holding the sport type list, the home section list and a show-empty flag, with
 * equality, hashing and a string form over all three fields.
 */
package unnamed;

import java.util.List;

public final class SportHomeUiData {

    public final List<SportTypeItem> sportTypeList;

    public final List<HomeSection> itemList;

    public final boolean showEmptyFlag;

    public SportHomeUiData(List<SportTypeItem> sportTypeItems, List<? extends HomeSection> items, boolean showEmpty) {
        this.sportTypeList = sportTypeItems;
        this.itemList = (List<HomeSection>) items;
        this.showEmptyFlag = showEmpty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportHomeUiData)) {
            return false;
        }
        SportHomeUiData sportHomeUiData = (SportHomeUiData) obj;
        // Both lists are compared with equals, element by element under the List contract; null
        // lists would throw NullPointerException here and in hashCode.
        return this.sportTypeList.equals(sportHomeUiData.sportTypeList) && this.itemList.equals(sportHomeUiData.itemList) && this.showEmptyFlag == sportHomeUiData.showEmptyFlag;
    }

    @Override
    public final int hashCode() {
        // The sport list hash times 31 is combined with itemList through HashCodes.addHash, then
        // the flag's hash is added, so equal objects hash alike.
        int hash = HashCodes.addHash(this.sportTypeList.hashCode() * 31, 31, this.itemList);
        return Boolean.hashCode(this.showEmptyFlag) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SportHomeUiDataModel(sportTypeList=");
        sb.append(this.sportTypeList);
        sb.append(", itemList=");
        sb.append(this.itemList);
        sb.append(", showEmptyFlag=");
        return StringBuilderUtils.appendLast(sb, this.showEmptyFlag, ")");
    }
}
