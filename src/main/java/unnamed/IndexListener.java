package unnamed;

public interface IndexListener {
   default int getIndex() {
      return -1;
   }

   void onIndexChanged(int index);
}
