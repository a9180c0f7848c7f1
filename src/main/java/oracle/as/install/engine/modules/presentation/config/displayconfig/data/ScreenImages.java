/*
 * Keeps separate lists of banner and billboard ImageInfo entries and picks one at random from the
 * list for a requested type. Each add method accepts only entries whose getType() matches its own
 * list and drops any others without notice.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.ArrayList;

public class ScreenImages
{
    
    private ArrayList<ImageInfo> bannerImages = null;
    private ArrayList<ImageInfo> billboardImages = null;
    
    public ScreenImages() {
        bannerImages = new ArrayList<ImageInfo>();
        billboardImages = new ArrayList<ImageInfo>();
    }
    
    /**
     * Entries of any other type are not stored; an entry whose getType returns null throws
     * NullPointerException here.
     */
    public void addBillboardImageInfo(ImageInfo imageInfo) {
        if (imageInfo.getType().equals("billboard")) {
            billboardImages.add(imageInfo);   
        }
    }
    
    public void addBannerImageInfo(ImageInfo imageInfo) {
        if (imageInfo.getType().equals("banner")) {
            bannerImages.add(imageInfo);   
        }
    }
    
    /**
     * Math.random() lies in [0,1), so the index falls in 0..len-1 with equal chances; for example,
     * with 3 entries and a draw of 0.7, floor(2.1) gives index 2. Callers check for an empty list
     * first, since len 0 would yield index 0.
     */
    private int getRandomImageIndex(ArrayList<ImageInfo> arrayList)
    {    
        int len = arrayList.size();
        return (int)Math.floor(Math.random()*len);
    }
    
    public static void main(String args[]) {
        System.out.println((int)Math.floor(Math.random()*8));
        System.out.println((int)Math.floor(Math.random()*20));
        System.out.println((int)Math.floor(Math.random()*3));
    } 
  
    /**
     * Type strings other than "banner" and "billboard" return null, as does an empty list for a
     * valid type; a null _type throws NullPointerException at the first equals.
     */
    public ImageInfo getRandomImageInfo(String _type)
    {
      if(!_type.equals("banner") && !_type.equals("billboard"))
        return null;
      if(_type.equals("banner"))
      {
        if(bannerImages == null || bannerImages.size() == 0)
          return null;
        else
          return bannerImages.get(getRandomImageIndex(bannerImages));
      }
      else
      {
        if(billboardImages == null || billboardImages.size() == 0)
          return null;
        else
          return billboardImages.get(getRandomImageIndex(billboardImages));
      }
    }  
}
