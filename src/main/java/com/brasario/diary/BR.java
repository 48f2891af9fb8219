package com.brasario.diary;

/** Ids of the layouts' data-binding variables, as the bindings notify and set them. */
public class BR {
  public static final int _all = 0;
  public static final int category = 1;
  public static final int viewModel = 3;
  public static final int item = 4;
}
