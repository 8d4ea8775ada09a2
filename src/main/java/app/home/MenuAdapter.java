package app.home;

import melvovan.xiinotes.physics.R;
import melvovan.xiinotes.physics.ViewerActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import e4.e_2;

import java.util.List;

/**
 * Menu list that mixes page entries with native ad slots; items is indexed by the raw position, ad
 * rows included.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    public o4.a_2 interstitialAd;
    private Context context;
    private List<PageItem> items;
    PrefsHelper prefs;

    public MenuAdapter(Context context, List<PageItem> list,
                       o4.a_2 interstitialAd,PrefsHelper prefs) {
        this.context = context;
        this.items = list;
        this.interstitialAd = interstitialAd;
        this.prefs=prefs;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 3, 7, 11, … give type 0, and position 0 gives type 3. All other positions give
        // type 2. Items at ad positions are counted by getItemCount but never bound.
        if ((position + 1) % 4 == 0) {
            return 0;
        }
        if (position == 0) {
            return 3;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holderView, final int position) {
        // Type 2 rows are page entries; every other type is an ad slot handled in the else branch.
        if(holderView.getItemViewType()==2) {
           final PageItem pageItem = this.items.get(position);
            holderView.title.setText(pageItem.getTitle());
            holderView.image.setImageDrawable(pageItem.getIcon());

            // Positions below 3 open without a network check, while later ones need a connection.
            // When the "Disabled" flag is set, the viewer opens directly.
            holderView.itemOneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = null;

                    if (position < 3) {
                        if (!prefs.getFlag("Disabled")){
                            // With an interstitial held, the viewer is started from the overridden
                            // b callback, which c also calls when the ad fails to show, and the early
                            // return keeps it from also opening below.
                            if (interstitialAd != null) {
                                Log.i("ADMOBSID", "Show interstitial ivItemOne");
                                interstitialAd.d((Activity) context);
                                interstitialAd.b(new e4.j_2() {
                                    @Override
                                    public void c(e4.a_2 adError) {
                                        b();
                                    }

                                    @Override
                                    public void b() {
                                        super.b();
                                        Intent intent = new Intent(context, ViewerActivity.class);
                                        intent.putExtra("getInitialPage", pageItem.getPage());
                                        context.startActivity(intent);
                                        // Cleared after use so a later click requests a new one
                                        // instead of reusing this one.
                                        interstitialAd = null;
                                    }
                                });
                                return;
                            } else {
                                // No interstitial held: a load is requested for a later click, and
                                // the viewer opens at once through the shared code below.
                                o4.a_2.a((Activity) context, context.getString(R.string.interstitial_ad_unit_id),
                                        new e_2.a_2().c(), new o4.b_2() {
                                            @Override
                                            public void a(e4.k_2 loadAdError) {
                                                Log.i("ADMOBSID", loadAdError.c());
                                                // Clearing on error lets the next click request
                                                // another load.
                                                interstitialAd = null;
                                            }

                                            @Override
                                            public void b(o4.a_2 interstitialAd) {
                                                MenuAdapter.this.interstitialAd = interstitialAd;
                                                Log.i("ADMOBSID", "onAdLoaded");
                                            }
                                        });
                                intent = new Intent(context, ViewerActivity.class);
                            }
                        } else {
                            intent = new Intent(context, ViewerActivity.class);
                        }

                    } else {


                        if (NetworkChecker.isOnline(context)) {
                            if (!prefs.getFlag("Disabled")) {
                                if (interstitialAd != null) {
                                    Log.i("ADMOBSID", "Show interstitial else itemone ");
                                    interstitialAd.d((Activity) context);
                                    interstitialAd.b(new e4.j_2() {
                                        @Override
                                        public void c(e4.a_2 adError) {
                                            b();
                                        }

                                        @Override
                                        public void b() {
                                            super.b();
                                            interstitialAd = null;
                                            Intent intent = new Intent(context, ViewerActivity.class);
                                            intent.putExtra("getInitialPage", pageItem.getPage());
                                            context.startActivity(intent);
                                        }
                                    });
                                    return;
                                } else {
                                    o4.a_2.a((Activity) context, context.getResources().getString(R.string.interstitial_ad_unit_id),
                                            new e_2.a_2().c(), new o4.b_2() {
                                                @Override
                                                public void a(e4.k_2 loadAdError) {
                                                    Log.i("ADMOBSID", loadAdError.c());
                                                    interstitialAd = null;
                                                }

                                                @Override
                                                public void b(o4.a_2 interstitialAd) {
                                                    MenuAdapter.this.interstitialAd = interstitialAd;
                                                    Log.i("ADMOBSID", "onAdLoaded");
                                                }
                                            });
                                    intent = new Intent(context, ViewerActivity.class);
                                }
                            } else {
                                intent = new Intent(context, ViewerActivity.class);
                            }
                        } else {
                            // Offline: the dialog replaces navigation, and the return skips the
                            // shared code, where intent would still be null.
                            new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                                    .setTitle(context.getResources().getString(R.string.no_internet))
                                    .setMessage(context.getResources().getString(R.string.connect_to_internet))
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                            return;
                        }
                    }
                    // Every path that falls through to here has set intent; branches that leave it
                    // null return earlier.
                    intent.putExtra("getInitialPage", pageItem.getPage());
                    context.startActivity(intent);
                }
            });

            // Same rules as the row click, except that with no interstitial held this handler
            // starts the viewer itself, returns, and clears the field.
            holderView.customButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = null;
                    if (position < 3) {
                        if (!prefs.getFlag("Disabled")) {
                            if (interstitialAd != null) {
                                Log.i("ADMOBSID", "Show interstitial customButton");
                                interstitialAd.d((Activity) context);
                                interstitialAd.b(new e4.j_2() {
                                    @Override
                                    public void c(e4.a_2 adError) {
                                        b();
                                    }

                                    @Override
                                    public void b() {
                                        super.b();
                                        Intent intent = new Intent(context, ViewerActivity.class);
                                        intent.putExtra("getInitialPage", pageItem.getPage());
                                        context.startActivity(intent);
                                        interstitialAd = null;
                                    }
                                });
                                return;
                            } else {
                                o4.a_2.a((Activity) context, context.getResources().getString(R.string.interstitial_ad_unit_id),
                                        new e_2.a_2().c(), new o4.b_2() {
                                            @Override
                                            public void a(e4.k_2 loadAdError) {

                                                Log.i("ADMOBSID", loadAdError.c());
                                                interstitialAd = null;
                                            }

                                            @Override
                                            public void b(o4.a_2 interstitialAd) {
                                                MenuAdapter.this.interstitialAd = interstitialAd;
                                                Log.i("ADMOBSID", "onAdLoaded customButton");
                                            }
                                        });
                                intent = new Intent(context, ViewerActivity.class);
                                intent.putExtra("getInitialPage", pageItem.getPage());
                                context.startActivity(intent);
                                // Cleared right after the load request; a load that completes
                                // later still stores its result through the callback.
                                interstitialAd = null;
                                return;
                            }

                        } else {
                            intent = new Intent(context, ViewerActivity.class);
                        }

                    } else {
                        if (NetworkChecker.isOnline(context)) {
                            if (!prefs.getFlag("Disabled")) {
                                if (interstitialAd != null) {
                                    Log.i("ADMOBSID", "Show interstitial ");
                                    interstitialAd.d((Activity) context);
                                    interstitialAd.b(new e4.j_2() {
                                        @Override
                                        public void c(e4.a_2 adError) {
                                            b();
                                        }

                                        @Override
                                        public void b() {
                                            super.b();
                                            Intent intent = new Intent(context, ViewerActivity.class);
                                            intent.putExtra("getInitialPage", pageItem.getPage());
                                            context.startActivity(intent);
                                            interstitialAd = null;
                                        }
                                    });
                                    return;
                                } else {
                                    o4.a_2.a((Activity) context, context.getResources().getString(R.string.interstitial_ad_unit_id),
                                            new e_2.a_2().c(), new o4.b_2() {
                                                @Override
                                                public void a(e4.k_2 loadAdError) {
                                                    Log.i("ADMOBSID", loadAdError.c());
                                                    interstitialAd = null;
                                                }

                                                @Override
                                                public void b(o4.a_2 interstitialAd) {
                                                    MenuAdapter.this.interstitialAd = interstitialAd;
                                                    Log.i("ADMOBSID", "onAdLoaded");
                                                }
                                            });
                                    intent = new Intent(context, ViewerActivity.class);
                                    intent.putExtra("getInitialPage", pageItem.getPage());
                                    context.startActivity(intent);
                                    interstitialAd = null;
                                    return;
                                }
                            } else {

                                intent = new Intent(context, ViewerActivity.class);
                            }

                        } else {
                            // Same dialog as the row handler but with literal text instead of
                            // string resources.
                            new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                                    .setTitle("NO INTERNET")
                                    .setMessage("Connect to the internet and enjoy full app")
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                            return;

                        }
                    }
                    intent.putExtra("getInitialPage", pageItem.getPage());
                    context.startActivity(intent);
                }
            });
        } else {
            // Visibility is set on every bind because holders are recycled; a slot previously
            // shown or hidden must be reset.
            if (NetworkChecker.isOnline(context)) {
                holderView.templateView.setVisibility(View.VISIBLE);
                e4.d_2 adLoader = new e4.d_2.a_2(context, context.getResources().getString(R.string.native_ad_unit_id))
                        .c(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                holderView.templateView.setNativeAd(nativeAd);

                            }
                        }).a();
                // The loader is built whenever online, but a request is sent only when ads are not
                // disabled. The return keeps the slot visible; falling through hides it.
                if (!prefs.getFlag("Disabled")) {
                    adLoader.a(new e_2.a_2().c());
                    return;
                }
            }
            // offline, or ads disabled: hide the native ad slot
            holderView.templateView.setVisibility(View.GONE);
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Must match getItemViewType: 2 gives list_item, 0 gives my_native, and anything else
        // (type 3) gives my_native_full.
        if (viewType == 2) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false);
        } else if (viewType == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_native, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_native_full, viewGroup, false);
        }
        return new MenuViewHolder(view);
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {

        public Button customButton;
        public ImageView image;
        public TextView title;
        TemplateView templateView;
        LinearLayout itemOneLayout;

        /**
         * Each layout holds only some of these ids, and findViewById returns null for the rest.
         * Page rows leave templateView null and ad rows leave title null, so binding touches only
         * the fields of its row type.
         */
        public MenuViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.ivItemTwoTitle);
            this.customButton = view.findViewById(R.id.customButton);
            this.image = view.findViewById(R.id.image);
            templateView = view.findViewById(R.id.my_template);
            itemOneLayout = view.findViewById(R.id.ivItemOne);
        }
    }
}
