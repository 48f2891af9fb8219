/*
 * Activity that sets its content to the drawing layout through data binding; the binding object
 * stays in a local variable and is not kept.
 */
package com.brasario.diary.ui.draw;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ui.binding.DrawingBinding;

import com.brasario.diary.R;

import app.ui.actionbar.BaseActivity;

public final class DrawingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var dataBinding = (DrawingBinding) DataBindingUtil.setContentView(this, R.layout.activity_drawing);
    }
}
