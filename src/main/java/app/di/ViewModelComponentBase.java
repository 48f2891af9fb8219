package app.di;

/**
 * Interfaces the per-view-model component has to satisfy; ViewModelComponent supplies a().
 */
public abstract class ViewModelComponentBase implements hd.c_2.a_2, jd.a_2 {
}
