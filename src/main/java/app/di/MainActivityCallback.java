/*
 * Single-method callback that receives a MainActivity to act on.
 */
package app.di;

import com.brasario.diary.MainActivity;

public interface MainActivityCallback {
    void accept(MainActivity mainActivity);
}
