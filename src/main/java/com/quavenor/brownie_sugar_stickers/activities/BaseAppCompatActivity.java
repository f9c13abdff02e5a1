package com.quavenor.brownie_sugar_stickers.activities;

public abstract class BaseAppCompatActivity extends i.k_2 {
    public BaseAppCompatActivity() {
        this.getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new A0.a_2(this));
        this.addOnContextAvailableListener(new i.j(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
