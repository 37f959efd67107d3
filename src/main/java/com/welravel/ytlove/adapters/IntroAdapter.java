/*
 * Shows a list of IntroItem entries in a RecyclerView, one inflated row per item.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder, whose constructor binds the row
 * views through ButterKnife. onBindViewHolder then fills the image and two texts for a given
 * position. getItemCount reads the size of the same list that binding reads from.
 */
package com.welravel.ytlove.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.ytlove.R;

import java.util.ArrayList;

import model.IntroItem;

public class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.ViewHolder>{


    private ArrayList<IntroItem> items ;
    private Context context;
    /**
     * Stores the caller's list itself, so later changes to that list are seen by getItemCount and
     * onBindViewHolder.
     */
    public IntroAdapter(Context context, ArrayList<IntroItem> items){
        this.items=items;
        this.context=context;

    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image value is handed to setImageResource, so getImage must return a drawable
        // resource id, not a bitmap or URL.
        holder.imageView.setImageResource(items.get(position).getImage());
        holder.titleTv.setText(items.get(position).getTitle());
        holder.descTv.setText(items.get(position).getDesc());

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself, and the
        // parent is passed only so the row's layout params are read.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.intro_list_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so an empty list shows no rows.
        return items.size();
    }



    public class ViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_view)
        @SuppressLint("NonConstantResourceId")
        public ImageView imageView;

        @BindView(R.id.title_tv)
        @SuppressLint("NonConstantResourceId")
        public TextView titleTv;

        @BindView(R.id.desc_tv)
        @SuppressLint("NonConstantResourceId")
        public TextView descTv;


        @BindView(R.id.bottom_container)
        @SuppressLint("NonConstantResourceId")
        public LinearLayout bottomContainer;





        //constructor
        private ViewHolder(View v) {
            super(v);
            // Fills the four @BindView fields by running IntroAdapter$ViewHolder_ViewBinding on
            // this row.
            ButterKnife.bind(this, v);
            // Makes the whole row clickable and sends its clicks to this holder's onClick.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
