/*
 * Shows a RecyclerView list of live news items and opens YoutubeActivity for the tapped card. Each
 * item has a title, a Glide-loaded thumbnail and a video id. onCreateViewHolder inflates
 * item_newslive and the holder caches its views. onBindViewHolder fills them from the items list
 * and attaches a click listener that passes the bound video id as the "url" extra.
 */
package com.melvarix.telugunews.LiveNews;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvarix.telugunews.R;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private Context context;
    private ArrayList<LiveNewsItem> items;

    public NewsAdapter(ArrayList<LiveNewsItem> items,Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final NewsViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getName());

         // The placeholder drawable shows until the image at getImageUrl() has loaded.
         Glide.with(context).load(items.get(position).getImageUrl())
                 .placeholder(R.drawable.placeholdervideo).into(holder.thumbnailView);
        holder.videoIdView.setText(items.get(position).getVideoId());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent(context, YoutubeActivity.class);
                // Reads the id from the holder's text view at click time, so it matches whichever
                // item the recycled holder was last bound to.
                newIntent.putExtra("url",holder.videoIdView.getText());
                // NEW_TASK lets startActivity succeed even when the context given to the
                // constructor is not an Activity.
                newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(context,R.anim.fade_in,R.anim.fade_out);
                context.startActivity(newIntent,activityOptions.toBundle());

            }
        });
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = layoutInflater.inflate(R.layout.item_newslive,parent,false);
        return new NewsViewHolder(view);
    }


    public class NewsViewHolder extends RecyclerView.ViewHolder{
        TextView titleView,videoIdView;
        ImageView thumbnailView;
        CardView cardView;

        public NewsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.name);
            titleView.setSelected(true);
            thumbnailView = itemView.findViewById(R.id.imageview);
            cardView = itemView.findViewById(R.id.cardview);
            videoIdView = itemView.findViewById(R.id.videoid);
        }
    }
}
