/*
 * Maps each discover section's type string to a numeric value and a display label.
 * setDiscoverParentListTypeLable matches on type to pick the label.
 */
package me.dorvira.dorvira.utility

enum class DiscoverViewTypes(val type:String, val value:Int, val label:String){
    UN_DEFINED("Un-Defined",-1,"Un-Defined"),
    TRENDING_TAGS("TrendingTags",0,"Trending Tags"),
    TRENDING_CONTEST("TrendingChallenges",1,"Trending Challenges"),
    HOT_RAPPER_LIST("HotRapperList",2,"Trending Artist"),
    HOT_PRODUCER_LIST("HotProducerList",3,"Trending Producers"),
    RECENT_RAPS_AND_RAPPERS_LIST("RecentRapsAndRappersList",4,"Recent Songs")
}
