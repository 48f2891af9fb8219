package settingsui;

/** Entry point that injects SecurityActivity. */
public interface SecurityActivityInjector {
  /**
   * Unlike the other injectors, this one takes no activity argument.
   */
  void inject();
}
