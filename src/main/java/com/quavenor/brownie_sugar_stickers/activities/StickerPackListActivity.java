/*
 * Shows the list of sticker packs handed over in the starting intent, with a navigation drawer, a
 * banner area and a confirm-to-exit dialog. onCreate builds the toolbar, drawer and RecyclerView,
 * and shares the pack list and AdsUtil with StickerPackListAdapter. Each onResume starts a fresh
 * StickerPackListTask over the packs, and onPause cancels it if it is still running.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavenor.brownie_sugar_stickers.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import adapters.StickerPackListAdapter;
import core.AdsUtil;
import core.StickerPack;
import dialogs.ExitDialog;

public class StickerPackListActivity extends BaseAddStickerPackActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Length of the empty array given to toArray, which then allocates an array of the right size.
     */
    public static final int NONE = 0;
    /**
     * Prefix to which the package name is added to form this app's store page address.
     */
    public final String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public DrawerLayout drawerLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public StickerPackListAdapter adapter;
    public StickerPackListTask loadTask;
    /**
     * Packs from the intent extra sticker_pack_list; the adapter holds the same list object.
     */
    public ArrayList stickerPacks;
    public AdsUtil adHelper;

    @Override
    public final void onBackPressed() {
        // Back never leaves the screen directly; it opens ExitDialog. The dialog is made
        // non-cancelable, so a touch outside it or another Back does not close it, and it is
        // stretched to full width.
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.activity = this;
        Dialog dialog = exitDialog;
        dialog.show();
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button, shown with the drawer icon, opens the drawer instead of going Up.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The drawer's one item opens this app's store page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl + getPackageName())));
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sticker_pack_list);
        adHelper = new AdsUtil(this);
        adHelper.loadAd((LinearLayout) findViewById(R.id.adContainer_nav));
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Up is enabled only to show the drawer icon; its press is handled in
        // onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.sticker_pack_list);
        stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");

        adapter = new StickerPackListAdapter();
        adapter.stickerPacks = stickerPacks;
        adapter.adsUtil = adHelper;
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        // PackListLayoutListener gets this activity and runs on each global layout of the list.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new PackListLayoutListener(this));

        //noinspection ConstantConditions
        if (getSupportActionBar() != null) {
            // The plural title form is chosen by the pack count, so one pack and many packs get
            // different wording.
            getSupportActionBar().setTitle(getResources().getQuantityString(R.plurals.title_sticker_packs_list, stickerPacks.size()));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling with interrupt stops a load that is still under way when the screen leaves
        // the front.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new task is made each time because an AsyncTask can run only once; it works on an
        // array copy of the pack list.
        loadTask = new StickerPackListTask(this);
        loadTask.execute((StickerPack[]) stickerPacks.toArray(new StickerPack[NONE]));
    }
}
