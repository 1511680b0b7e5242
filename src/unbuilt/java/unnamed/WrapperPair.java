package unnamed;

/**
 * Holds a record together with its diff outcome as two final fields.
 */
public final class WrapperPair {
   public final RecordData record;
   public final DiffOutcome diffUtilResult;

   public WrapperPair(RecordData data, DiffOutcome result) {
      this.record = data;
      this.diffUtilResult = result;
   }
}
