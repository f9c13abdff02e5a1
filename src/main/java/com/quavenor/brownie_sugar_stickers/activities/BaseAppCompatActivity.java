/*
 * Makes the toolbar Up action run onBackPressed, so subclass overrides of Back also handle Up.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAppCompatActivity extends AppCompatActivity {
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
