/*
 * Shows a list of comment entries in a RecyclerView, one row per entry. The adapter has one view
 * type: onCreateViewHolder inflates a comment row into a CommentViewHolder, and onBindViewHolder
 * passes the entry at that position to the holder's setView. The list is the one given to the
 * constructor, so getItemCount and binding always read its current contents.
 */
package com.obroria.videodownloader.downloader.purchase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.purchase.model.CommentRateInfo;

import java.util.List;

public class CommentRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<CommentRateInfo> commentRateInfos;

    public CommentRateAdapter(List<CommentRateInfo> commentRateInfos) {
        // The list is kept by reference, so later edits made through this reference change what
        // getItemCount and onBindViewHolder see.
        this.commentRateInfos = commentRateInfos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params resolve against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.item_comment_purchase,
                        parent,
                        false);
        return new CommentViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return commentRateInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder only ever creates CommentViewHolder
        // instances.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        CommentRateInfo view = commentRateInfos.get(position);
        viewHolder.setView(view);
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvComment;
        private TextView tvUser;
        private ImageView ivRateStar;

        /**
         * The three views are looked up once here, so setView only sets text and an image when a
         * row is rebound.
         */
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUser = itemView.findViewById(R.id.item_comment_tv_user);
            tvComment = itemView.findViewById(R.id.item_comment_tv_comment);
            ivRateStar = itemView.findViewById(R.id.item_comment_iv_rate);
        }

        public void setView(CommentRateInfo view) {
            tvComment.setText(view.getComment());
            tvUser.setText(view.getUser());
            ivRateStar.setImageResource(R.drawable.item_comment_ic_star);
        }
    }
}
