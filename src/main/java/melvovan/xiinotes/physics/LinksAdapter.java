/*
 * Backs RecyclerView rows with an internal list of Link objects, each shown by name in an
 * item_link row; setLinks and clearLinks replace the whole contents and redraw every row. The
 * listener gets only a position, so the owner looks up the Link in its own data.
 */
package melvovan.xiinotes.physics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.Link;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the links by name; a click on a row hands its position to the listener.
 */
public class LinksAdapter extends RecyclerView.Adapter<LinksAdapter.LinkViewHolder> {

    public interface OnLinkClickListener {
        void onLinkClicked(int position);
    }

    private final Context context;
    private final OnLinkClickListener listener;
    /**
     * setLinks copies the entries in, so later changes to the caller's list do not reach the
     * adapter until setLinks runs again.
     */
    private final List<Link> links = new ArrayList<>();

    public LinksAdapter(Context context, OnLinkClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setLinks(List<Link> links) {
        this.links.clear();
        this.links.addAll(links);
        notifyDataSetChanged();
    }

    public void clearLinks() {
        links.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new LinkViewHolder(LayoutInflater.from(context).inflate(R.layout.item_link, parent, false));
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int position) {
        holder.name.setText(links.get(position).getName());
        // The position is read when the click happens, not when the row is bound, so a row that
        // has moved since binding reports where it now sits.
        holder.itemView.setOnClickListener(v -> listener.onLinkClicked(holder.getAdapterPosition()));
    }

    static class LinkViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        LinkViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvLinkName);
        }
    }
}
