package app.listener;

import com.tornevo.core.model.SliderModel;

import java.util.List;

/** Receives slider records: the study-pass banners, or the dashboard's once held. */
public interface SliderDataListener {
    void showSliders(List<SliderModel> list);

    void setupSlider();
}
