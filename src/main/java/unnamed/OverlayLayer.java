package unnamed;

import java.util.Map;

/**
 * 叠加层接口
 * 
 * 定义叠加层的基本属性和刷新方法
 * 
 */
public interface OverlayLayer {
	/** 刷新叠加层 */
	void refresh();

	/** 获取属性映射 */
	Map getProperties();

	/** 
	 * 获取宽度
	 */
	int getWidth();

	/** 
	 * 获取高度
	 */
	int getHeight();

	/** 
	 * 获取位图
	 * 默认返回 null
	 */
	default ObjectFunction getBitmap() {
		// Layers without a bitmap leave this as is, so callers must accept null.
		return null;
	}

	/** 
	 * 获取提示信息
	 * 默认返回 null
	 */
	default TooltipFactory getTooltip() {
		return null;
	}

	/** 
	 * 获取图标
	 * 默认返回 null
	 */
	default ObjectFunction getIcon() {
		return null;
	}
}
