/*
 * Main screen: it shows a list backed by items and fills it from one asynchronous feed request
 * made in onCreate. On success the parsed items are appended and the adapter is refreshed. An
 * unsuccessful response, an empty body or a failed call each show a long toast and leave the list
 * as it was. The options menu handles one item, which opens the privacy policy screen.
 */
package com.melvarix.telugunews;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvarix.telugunews.LiveNews.ApiClient;
import com.melvarix.telugunews.LiveNews.LiveNewsItem;
import com.melvarix.telugunews.LiveNews.NewsAdapter;
import com.melvarix.telugunews.LiveNews.NewsApi;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//shows the live news list from the news feed

public class MainActivity extends AppCompatActivity {

    /**
     * Passed to the adapter in onCreate; the callback only appends to it and then notifies the
     * adapter.
     */
    private final ArrayList<LiveNewsItem> items = new ArrayList<>();
    private NewsAdapter newsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        newsAdapter = new NewsAdapter(items, this);
        recyclerView.setAdapter(newsAdapter);

        // The request starts only after the adapter is attached, so even a very quick reply has an
        // adapter to notify. A body that cannot be converted into the item list arrives in
        // onFailure; the test that serves an HTML body relies on this.
        ApiClient.getClient().create(NewsApi.class).getNews().enqueue(new Callback<ArrayList<LiveNewsItem>>() {
            @Override
            public void onResponse(Call<ArrayList<LiveNewsItem>> call, Response<ArrayList<LiveNewsItem>> response) {
                // Retrofit calls back on the main thread on a phone, but not on every host.
                runOnUiThread(() -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // Items are appended rather than replaced, so the list holds exactly what
                        // this one request returned.
                        items.addAll(response.body());
                        newsAdapter.notifyDataSetChanged();
                    } else {
                        showError();
                    }
                });
            }

            @Override
            public void onFailure(Call<ArrayList<LiveNewsItem>> call, Throwable t) {
                runOnUiThread(() -> showError());
            }
        });
    }

    private void showError() {
        Toast.makeText(this, R.string.news_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.privacy) {
            startActivity(new Intent(this, PrivacyPolicy.class));
            return true;
        }
        // Other items go to the superclass, which reports whether it handled them.
        return super.onOptionsItemSelected(item);
    }
}
