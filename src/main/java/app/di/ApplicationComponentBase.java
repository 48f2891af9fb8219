package app.di;

/**
 * Interfaces the singleton component has to satisfy, including application injection.
 */
public abstract class ApplicationComponentBase implements DiaryAppInjector, fd.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, jd.a_2 {
}
