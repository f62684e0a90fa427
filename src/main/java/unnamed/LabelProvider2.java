package unnamed;

public interface LabelProvider2 {
   default CharSequence getText() {
      return null;
   }

   default Boolean getFlag() {
      return null;
   }
}
