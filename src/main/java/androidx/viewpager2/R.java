package androidx.viewpager2;

public final class R {
  private R() {}

  public static abstract class a_2 {
    public static int b;
    public static int[] a = new int[] {
      16842948
    };
  }
}
