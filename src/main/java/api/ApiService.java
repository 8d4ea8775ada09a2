/*
 * Declares three GET calls, one per JSON document, whose bodies Gson turns into the matching
 * response model; each caller runs its own Call.
 */
package api;

import model.CardItemsResponse;
import model.InfoItemsResponse;
import model.LinksResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The content API: each document lies under ConfigApplication.remoteUrl.
 */
public interface ApiService {

    @GET("links.json")
    Call<LinksResponse> getLinks();

    @GET("info-items.json")
    Call<InfoItemsResponse> getInfoItems();

    @GET("card-items.json")
    Call<CardItemsResponse> getCardItems();
}
