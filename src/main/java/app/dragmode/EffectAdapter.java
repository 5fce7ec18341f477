/*
 * Supplies RecyclerView rows for touch effects, and each row is an image that Glide loads from the
 * effect's link. The constructor stores the given list itself, not a copy, and rows are bound from
 * it by position.
 */
package app.dragmode;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brokenscreen.funnyjoke.R;
import com.brokenscreen.funnyjoke.bean.EffectBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class EffectAdapter extends RecyclerView.Adapter  {

    public Context context;
    public List<EffectBean> effects;

    public EffectAdapter(Context context, List<EffectBean> effects) {
        this.context = context;
        this.effects = effects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_touch_effect, parent, false);
        return new EffectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared without a holder type, so the holder is cast back to the
        // EffectViewHolder made in onCreateViewHolder.
        EffectViewHolder effectViewHolder = (EffectViewHolder) holder;
        Glide.with(context).load(effects.get(position).getLink()).into(effectViewHolder.effectIv);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return effects == null ? 0 : effects.size();
    }

    /**
     * Looks up the image view once per holder, so binding a row doesn't repeat findViewById.
     */
    public class EffectViewHolder extends RecyclerView.ViewHolder {
        public final ImageView effectIv;

        public EffectViewHolder(View itemView) {
            super(itemView);
            effectIv = itemView.findViewById(R.id.effect_iv);
        }
    }
}
